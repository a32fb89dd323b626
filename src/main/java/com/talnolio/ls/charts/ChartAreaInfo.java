package com.talnolio.ls.charts;

import java.util.List;

/**
 * One chart box of the dashboard: its id, title, link to the full chart, how it draws and its
 * lines.
 */
public class ChartAreaInfo {

  public final String id;
  public final String title;
  public final String detailsUrl;
  public final boolean useBars;
  public final boolean showLegend;
  public final List<ChartLineInfo> lines;

  public ChartAreaInfo(String id, String title, String detailsUrl, boolean useBars, boolean showLegend,
      List<ChartLineInfo> lines) {
    this.id = id;
    this.title = title;
    this.detailsUrl = detailsUrl;
    this.useBars = useBars;
    this.showLegend = showLegend;
    this.lines = lines;
  }
}
