/*
 * Holds one symbol record as plain strings (id, ticker symbol, company name, exchange and creation
 * time) plus an int indices flag, with one getter and one setter per field and no checks on any
 * value.
 */
package com.tordevex.virtualtraderx.models.network;

public class MasterSymbol {
    String id, symbol, company_name, exchange, created_at;
    /**
     * The constructor does not set this, so it stays 0 until setIsIndices is called.
     */
    int isIndices;

    /**
     * Stores each argument exactly as given, nulls included; isIndices keeps its default of 0.
     */
    public MasterSymbol(String id, String symbol, String company_name, String exchange, String created_at) {
        this.id = id;
        this.symbol = symbol;
        this.company_name = company_name;
        this.exchange = exchange;
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getExchange() {
        return exchange;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIsIndices() {
        return isIndices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIsIndices(int isIndices) {
        this.isIndices = isIndices;
    }
}
