package com.talnolio.ls.dto;

/**
 * How the ROI page shows its numbers, chosen from the amount and quality of the data.
 */
public enum UIMode {
  NO_DATA,
  FULL,
  LIMITED,
  BAD_DATA
}
