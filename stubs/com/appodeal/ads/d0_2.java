// Stand-in for the Appodeal SDK: its settings holder; G() gives the rewarded video's reward (h amount, g currency).
package com.appodeal.ads;

public class d0_2 {
    private static final d0_2 instance = new d0_2();
    public final Reward reward = new Reward(1, "coins");

    public static d0_2 a() {
        return instance;
    }

    public Reward G() {
        return reward;
    }

    public static class Reward {
        public double amount;
        public String currency;

        public Reward(double amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }

        public double h() {
            return amount;
        }

        public String g() {
            return currency;
        }
    }
}
