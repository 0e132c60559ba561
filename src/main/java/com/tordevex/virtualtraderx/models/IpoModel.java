/*
 * Holds the listing details of one public offering as plain strings. The single constructor fills
 * all nine fields, and the getters and setters pass values through unchanged. Dates, prices, sizes
 * and the link are never parsed or checked, so they keep whatever text form the caller supplied.
 */
package com.tordevex.virtualtraderx.models;

public class IpoModel {

    String symbol;
    String openDate;
    String closeDate;
    String listingDate;
    /**
     * issuePrice, issueSizeCr and lotSize are text, not numbers, so any arithmetic on them needs
     * parsing by the caller.
     */
    String issuePrice;
    String  issueSizeCr;
    String lotSize;
    String exchange;
    String url;


    /**
     * There is no no-argument constructor, so every instance needs all nine values up front. Nulls
     * are stored as given.
     */
    public IpoModel(String symbol, String openDate, String closeDate, String listingDate, String issuePrice, String issueSizeCr, String lotSize, String exchange, String url) {
        this.symbol = symbol;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.listingDate = listingDate;
        this.issuePrice = issuePrice;
        this.issueSizeCr = issueSizeCr;
        this.lotSize = lotSize;
        this.exchange = exchange;
        this.url = url;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getExchange() {
        return exchange;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public String getIssueSizeCr() {
        return issueSizeCr;
    }

    public String getListingDate() {
        return listingDate;
    }

    public String getLotSize() {
        return lotSize;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * The url is returned exactly as stored, with no validation or normalisation.
     */
    public String getUrl() {
        return url;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public void setIssueSizeCr(String issueSizeCr) {
        this.issueSizeCr = issueSizeCr;
    }

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
