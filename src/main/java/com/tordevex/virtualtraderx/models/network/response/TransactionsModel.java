/*
 * Filled only by reflection-based JSON mapping. data lists the ledger entries, whose amount and
 * balance stay as text, so callers parse them before doing arithmetic. The field names are the
 * keys read, created_at included.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

/**
 * The user's ledger: credits and debits with the balance after each.
 */
public class TransactionsModel {

    /**
     * Null when the reply has no data key; an empty array gives an empty list.
     */
    List<Transaction> data;

    public List<Transaction> getData() {
        return data;
    }

    public static class Transaction {
        String transactionMessage;
        String transactionAmount;
        String transactionType;
        String balance;
        String created_at;

        public String getTransactionMessage() {
            return transactionMessage;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        /** "DEBIT" or "CREDIT". */
        public String getTransactionType() {
            return transactionType;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
