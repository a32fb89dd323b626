package com.talnolio.ls.dto;

import java.util.Date;

/**
 * The window a sampler run covers next; skip is true when there is nothing to sample yet.
 */
public class SamplerTimeWindowDto {

    public final Date start;
    public final Date end;
    public final boolean skip;

    public SamplerTimeWindowDto(final Date start, final Date end, final boolean skip) {
        this.start = start;
        this.end = end;
        this.skip = skip;
    }
}
