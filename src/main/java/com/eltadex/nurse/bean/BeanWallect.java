/*
 * Carries a user id and account number with a set of money figures, each paired with a CNY
 * counterpart, as mutable properties with plain getters and setters and no logic between them.
 */
package com.eltadex.nurse.bean;

/**
 * 钱包信息
 */
public class BeanWallect {

        private String userId;
        private String accountNo;
        /**
         * Amounts typed as double carry binary floating-point rounding, so summing 0.1 and 0.2
         * gives 0.30000000000000004, not 0.3; this class only stores them.
         */
        private double balance;
        private double balanceCNY;
        /**
         * totalAmount, totalAmountCNY and mayWithdraw are strings while the other amounts are
         * doubles, so a caller must parse these three before comparing or adding them to the rest.
         */
        private String totalAmount;
        private String totalAmountCNY;
        private String mayWithdraw;
        /**
         * No link between a figure and its CNY counterpart is kept here; each setter writes only
         * its own field, so a pair stays consistent only if both are set.
         */
        private double mayWithdrawCNY;
        private double withdrawing;
        private double withdrawingCNY;
        private double waitSettled;
        private double waitSettledCNY;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getBalanceCNY() {
            return balanceCNY;
        }

        public void setBalanceCNY(double balanceCNY) {
            this.balanceCNY = balanceCNY;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTotalAmountCNY() {
            return totalAmountCNY;
        }

        public void setTotalAmountCNY(String totalAmountCNY) {
            this.totalAmountCNY = totalAmountCNY;
        }

        public String getMayWithdraw() {
            return mayWithdraw;
        }

        public void setMayWithdraw(String mayWithdraw) {
            this.mayWithdraw = mayWithdraw;
        }

        public double getMayWithdrawCNY() {
            return mayWithdrawCNY;
        }

        public void setMayWithdrawCNY(double mayWithdrawCNY) {
            this.mayWithdrawCNY = mayWithdrawCNY;
        }

        public double getWithdrawing() {
            return withdrawing;
        }

        public void setWithdrawing(double withdrawing) {
            this.withdrawing = withdrawing;
        }

        public double getWithdrawingCNY() {
            return withdrawingCNY;
        }

        public void setWithdrawingCNY(double withdrawingCNY) {
            this.withdrawingCNY = withdrawingCNY;
        }

        public double getWaitSettled() {
            return waitSettled;
        }

        public void setWaitSettled(double waitSettled) {
            this.waitSettled = waitSettled;
        }

        public double getWaitSettledCNY() {
            return waitSettledCNY;
        }

        public void setWaitSettledCNY(double waitSettledCNY) {
            this.waitSettledCNY = waitSettledCNY;
        }
}
