/*
 * Holds one page of income and expense history grouped by month, with a flag saying whether
 * another page follows. Each group carries its month label, its income and expense totals as
 * strings, and the list of records in that month. Groups and records are plain holders with
 * getters and setters. Nothing here sums the records into the totals, so the totals and records
 * agree only if the values supplied to the setters agree.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 收支明细，按月分组
 */
public class BeanIncomeAndExpenditureDEtailData {

    private List<ListBean> list;
    /**
     * False by default, so an unset flag stops paging.
     */
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public static class ListBean {

        private String month;
        /**
         * Totals are stored as strings, separate from the records below; nothing recomputes them
         * when historyList changes.
         */
        private String totalIncome;
        private String totalExpend;
        /**
         * Null until set, so code that walks a group's records must guard against a group with no
         * list.
         */
        private List<HistoryListBean> historyList;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getTotalExpend() {
            return totalExpend;
        }

        public void setTotalExpend(String totalExpend) {
            this.totalExpend = totalExpend;
        }

        public List<HistoryListBean> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<HistoryListBean> historyList) {
            this.historyList = historyList;
        }

        public static class HistoryListBean {

            private String accountHistoryNo;
            /**
             * The record amount is a double that defaults to 0.0, while balance and tax are
             * strings kept as given.
             */
            private double amount;
            private String balance;
            private String tax;
            private String createTime;
            /**
             * Direction and type are raw integer codes that are 0 when unset. trxTypeDesc carries
             * the display text, and no mapping between code and text lives in this class.
             */
            private int fundDirectionState;
            private int trxType;
            private String trxTypeDesc;

            public String getAccountHistoryNo() {
                return accountHistoryNo;
            }

            public void setAccountHistoryNo(String accountHistoryNo) {
                this.accountHistoryNo = accountHistoryNo;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTax() {
                return tax;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getFundDirectionState() {
                return fundDirectionState;
            }

            public void setFundDirectionState(int fundDirectionState) {
                this.fundDirectionState = fundDirectionState;
            }

            public int getTrxType() {
                return trxType;
            }

            public void setTrxType(int trxType) {
                this.trxType = trxType;
            }

            public String getTrxTypeDesc() {
                return trxTypeDesc;
            }

            public void setTrxTypeDesc(String trxTypeDesc) {
                this.trxTypeDesc = trxTypeDesc;
            }
        }
    }
}
