/*
 * Reports that a user opened the ROI calculator. buildProperties adds the admin flag and figures
 * taken or derived from the calculator DTO to the user-triggered base properties. The dollar
 * figures scale the stored calculator's salary through annualDevSalary. That method throws for any
 * currency but USD or EUR, so building the properties fails for other currencies.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.enums.JRebelPrice;
import com.talnolio.ls.util.CurrencyUtil;

import java.util.Map;

import models.LicenseServerUser;
import models.RoiCalculator;

import org.apache.commons.lang3.StringUtils;

public class OpenedJRebelROIEvent extends AbstractUserTriggeredEvent {

    private final boolean adminUser;

    private final RoiCalculator roiCalculator;
    private final RoiCalculatorDto roiCalculatorDto;

    public OpenedJRebelROIEvent(LicenseServerUser user, RoiCalculator roiCalculator, RoiCalculatorDto roiCalculatorDto) {
        super(user);
        // The admin flag is captured at construction, not when the properties are built.
        this.adminUser = user.isAdmin();
        this.roiCalculatorDto = roiCalculatorDto;
        this.roiCalculator = roiCalculator;
    }

    @Override
    public String getName() {
        return "ROI JRebel Opened";
    }

    @Override
    protected Map<String, Object> buildProperties() {
        final Map<String, Object> props = super.buildProperties();
        props.put("Administrator", adminUser);
        props.put("Actual.30-Days.Hours-Saved", roiCalculatorDto.timeSavedMonth);
        props.put("Actual.30-Days.Dollars-Saved", dollarsSaved());
        props.put("Actual.30-Days.Minutes-Saved-Per-Devday", minutesSavedPerDevDay());
        props.put("Actual.30-Days.Hours-Saved-Yearly", hoursSavedYearly());
        props.put("Actual.30-Days.Dollars-Saved-Yearly", dollarsSavedYearly());
        props.put("Actual.30-Days.JRebel-Pays-In-Days", jrebelPaysInDays());
        props.put("Actual.UI-Mode", uiModeName());
        return props;
    }

    /**
     * The 30-day share of the yearly salary cost of the extra developers: salary times average
     * developers times extra developers needed, times 30 divided by the days in a year.
     */
    double dollarsSaved() {
        return annualDevSalary() * roiCalculatorDto.averageDevsMonth *
                roiCalculatorDto.extraDevsNeeded * 30.0 / RoiCalculatorDto.DAYS_PER_YEAR;
    }

    /**
     * Converts hours to minutes, e.g. 0.5 hours saved per developer per day gives 30.0.
     */
    double minutesSavedPerDevDay() {
        return 60d * roiCalculatorDto.timeSavedDailyPerDev;
    }

    double hoursSavedYearly() {
        // Hours saved per developer per workday, times the workdays in a year, times the average
        // number of developers.
        return RoiCalculatorDto.WORKDAYS_PER_YEAR * roiCalculatorDto.timeSavedDailyPerDev * roiCalculatorDto.averageDevsMonth;
    }

    /**
     * Scales the salary by the saved time relative to the remaining hours of a workday (saved
     * divided by workday hours minus saved), then subtracts the yearly seat cost at the USD price
     * per seat.
     */
    double dollarsSavedYearly() {
        int annualDevSalary = annualDevSalary();
        return annualDevSalary * roiCalculatorDto.averageDevsMonth * roiCalculatorDto.timeSavedDailyPerDev
                / (RoiCalculatorDto.HOURS_PER_WORKDAY - roiCalculatorDto.timeSavedDailyPerDev)
                - roiCalculatorDto.jrebelSeatCount * JRebelPrice.USD.price();
    }

    double jrebelPaysInDays() {
        return roiCalculatorDto.paysForItselfDays;
    }

    String uiModeName() {
        // The UI mode's toString in lower case.
        return StringUtils.lowerCase(roiCalculatorDto.uiMode.toString());
    }

    /**
     * A USD salary is used as stored. A EUR salary goes through CurrencyUtil.toDisplayCurrency,
     * and the cast to int drops any fraction. Any other currency, including null, throws
     * UnsupportedOperationException.
     */
    int annualDevSalary() {
        int salary;
        if ("USD".equals(roiCalculator.getCurrency())) {
            salary = roiCalculator.getAnnualDevSalary();
        } else if ("EUR".equals(roiCalculator.getCurrency())) {
            salary = (int)CurrencyUtil.toDisplayCurrency(roiCalculator.getAnnualDevSalary());
        } else {
            throw new UnsupportedOperationException("unknown currency");
        }
        return salary;
    }

}
