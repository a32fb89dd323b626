/*
 * Collects ROI inputs through a fluent Builder and produces an immutable result whose last four
 * fields are derived in a chain: daily time saved per developer, then extra developers needed,
 * then days until the license pays for itself, then a UI mode. Each step takes the previous step's
 * result, so the constructor must compute them in this order. Price and salary stay in the builder
 * and are used only for these derivations.
 */
package com.talnolio.ls.dto;

public class RoiCalculatorDto {

    public static final int WORKDAYS_PER_YEAR = 20 * 5 + 161;
    public static final int DAYS_PER_YEAR = 365;
    public static final int HOURS_PER_WORKDAY = 5;

    public final int jrebelSeatCount;
    public final double timeSavedWeek, timeSavedMonth, timeSavedYear, timeSavedAll;
    public final double averageDevsWeek, averageDevsMonth, averageDevsYear, averageDevsAll;
    public final long uptimeInDays;
    public final double timeSavedDailyPerDev, extraDevsNeeded, paysForItselfDays;
    public final UIMode uiMode;

    RoiCalculatorDto(final Builder builder) {
        jrebelSeatCount = builder.jrebelSeatCount;
        timeSavedWeek = builder.timeSavedWeek;
        timeSavedMonth = builder.timeSavedMonth;
        timeSavedYear = builder.timeSavedYear;
        timeSavedAll = builder.timeSavedAll;
        averageDevsWeek = builder.averageDevsWeek;
        averageDevsMonth = builder.averageDevsMonth;
        averageDevsYear = builder.averageDevsYear;
        averageDevsAll = builder.averageDevsAll;
        uptimeInDays = builder.uptimeInDays;
        // Worked example: timeSavedAll 522, uptimeInDays 365 and averageDevsAll 2 give 1.0, then 1
        // / (5 - 1) = 0.25 extra devs, and with price 500 and salary 73000, 500 * 365 / (0.25 *
        // 73000) = 10 days, so FULL.
        timeSavedDailyPerDev = builder.computeTimeSavedDailyPerDev();
        extraDevsNeeded = builder.computeExtraDevsNeeded(timeSavedDailyPerDev);
        paysForItselfDays = builder.computePaysForItselfDays(extraDevsNeeded);
        uiMode = builder.chooseUiMode(paysForItselfDays);
    }

    public static class Builder {

        /**
         * Fields that are never set keep Java's default of zero and feed straight into the
         * divisions below.
         */
        int jrebelSeatCount;
        private double jrebelPrice;
        double timeSavedWeek, timeSavedMonth, timeSavedYear, timeSavedAll;
        double averageDevsWeek, averageDevsMonth, averageDevsYear, averageDevsAll;
        long uptimeInDays;
        private int annualDevSalary;

        public RoiCalculatorDto build() {
            return new RoiCalculatorDto(this);
        }

        public Builder setJrebelSeatCount(final int jrebelSeatCount) {
            this.jrebelSeatCount = jrebelSeatCount;
            return this;
        }

        public Builder setJrebelPrice(final double jrebelPrice) {
            this.jrebelPrice = jrebelPrice;
            return this;
        }

        public Builder setTimeSavedWeek(final double timeSavedWeek) {
            this.timeSavedWeek = timeSavedWeek;
            return this;
        }

        public Builder setTimeSavedMonth(final double timeSavedMonth) {
            this.timeSavedMonth = timeSavedMonth;
            return this;
        }

        public Builder setTimeSavedYear(final double timeSavedYear) {
            this.timeSavedYear = timeSavedYear;
            return this;
        }

        public Builder setTimeSavedAll(final double timeSavedAll) {
            this.timeSavedAll = timeSavedAll;
            return this;
        }

        public Builder setAverageDevsWeek(final double averageDevsWeek) {
            this.averageDevsWeek = averageDevsWeek;
            return this;
        }

        public Builder setAverageDevsMonth(final double averageDevsMonth) {
            this.averageDevsMonth = averageDevsMonth;
            return this;
        }

        public Builder setAverageDevsYear(final double averageDevsYear) {
            this.averageDevsYear = averageDevsYear;
            return this;
        }

        public Builder setAverageDevsAll(final double averageDevsAll) {
            this.averageDevsAll = averageDevsAll;
            return this;
        }

        public Builder setUptimeInDays(final long uptimeInDays) {
            this.uptimeInDays = uptimeInDays;
            return this;
        }

        public Builder setAnnualDevSalary(final int annualDevSalary) {
            this.annualDevSalary = annualDevSalary;
            return this;
        }

        final double computeTimeSavedDailyPerDev() {
            // Scales total time saved to a per-developer, per-workday figure and caps it at 4.99,
            // so the divisor in computeExtraDevsNeeded stays at least 5 - 4.99 = 0.01. With zero
            // uptime or zero developers this floating-point division yields infinity or NaN
            // instead of throwing.
            return Math.min(timeSavedAll * DAYS_PER_YEAR / (uptimeInDays * averageDevsAll * WORKDAYS_PER_YEAR), 4.99);
        }

        private double computeExtraDevsNeeded(final double timeSavedDailyPerDev) {
            return timeSavedDailyPerDev / (HOURS_PER_WORKDAY - timeSavedDailyPerDev);
        }

        private double computePaysForItselfDays(final Double extraDevsNeeded) {
            return jrebelPrice * DAYS_PER_YEAR / (extraDevsNeeded * annualDevSalary);
        }

        /**
         * Uptime is checked first, so under seven days the result is NO_DATA whatever the payback
         * value; a NaN payback fails both comparisons and lands in BAD_DATA.
         */
        final UIMode chooseUiMode(final double paysForItselfDays) {
            if (uptimeInDays < 7) { // less than a week of data
                return UIMode.NO_DATA;
            } else if (paysForItselfDays < 100) {
                return UIMode.FULL;
            } else if (paysForItselfDays < DAYS_PER_YEAR) {
                return UIMode.LIMITED;
            } else {
                return UIMode.BAD_DATA;
            }
        }
    }
}
