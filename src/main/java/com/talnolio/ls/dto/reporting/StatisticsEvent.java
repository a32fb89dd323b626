/*
 * A stats event named "Statistics" that adds no properties of its own. The no-argument constructor
 * passes a fresh IdentifyAndStatsProperties to the base.
 */
package com.talnolio.ls.dto.reporting;

public class StatisticsEvent extends AbstractStatsEvent {

    public StatisticsEvent() {
        this(new IdentifyAndStatsProperties());
    }

    public StatisticsEvent(IdentifyAndStatsProperties identifyAndStatsProperties) {
        super(identifyAndStatsProperties);
    }

    @Override
    public String getName() {
        return "Statistics";
    }
}
