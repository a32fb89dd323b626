/*
 * Base of reported messages. Subclasses give a name and a reporting type and override
 * buildProperties, calling super first, and callers read the result through getProperties. The
 * base adds the server version and the activation email and company. getProperties builds the map
 * once, drops null values and caches it, so later changes to the event or to the activation data
 * do not show. getId gives the license server GUID, and the static helpers format times as UTC
 * ISO-8601 strings with milliseconds.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.Version;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nonnull;

import models.InternalStorage;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Base class of reported messages and their properties.
 */
public abstract class ReportMessage {
    
    /**
     * Null until the first getProperties call, then holds the filtered map.
     */
    private Map<String, Object> properties;
    
    /**
     * @return the license server GUID
     */
    public String getId() {
        return InternalStorage.getLsGuid();
    }

    public abstract String getName();
    
    public abstract ReportingType getReportingType();
    
    protected Map<String, Object> buildProperties() {
        // A LinkedHashMap keeps insertion order, so the base keys come before the keys a subclass
        // adds.
        LinkedHashMap<String,Object> m = new LinkedHashMap<String,Object>();
        m.put("Version", Version.getVersion());
        ActivationData activation = ActivationStore.getActivationData();
        m.put("Activation-Email", activation.getEmail());
        m.put("Name", activation.getCompany());
        return m;
    }

    /**
     * Final, so every caller goes through the one-time build and the null filter.
     */
    public final Map<String, Object> getProperties() {
        if (properties == null) {
            properties = withoutNullValues(buildProperties());
        }
        return properties;
    }

    /**
     * Copies the map, dropping entries with null values.
     */
   private Map<String, Object> withoutNullValues(Map<String, Object> m) {
        Map<String, Object> n = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            // Entries with null values are skipped, e.g. {"A"=1, "B"=null} becomes {"A"=1}.
            if (e.getValue() != null) n.put(e.getKey(), e.getValue());
        }
        return n;
    }

    @Nonnull
    public static String toMixpanelTimestamp(long time) {
        return toMixpanelTimestamp(new Date(time));
    }

    @Nonnull
    public static String toMixpanelTimestamp(@Nonnull Date value) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. With UTC
        // set, time 0 formats as "1970-01-01T00:00:00.000Z".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        df.setTimeZone(tz);
        return df.format(value);
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * ReportingType defines message type as Identify or Track.
     *
     */
    public enum ReportingType {

        /**
         * Each type lists the calls it maps to; ALL_METHODS lists TRACK and then IDENTIFY.
         */
        TRACK_ONLY(Method.TRACK),
        IDENTIFY_ONLY(Method.IDENTIFY),
        ALL_METHODS(Method.TRACK, Method.IDENTIFY);

        private List<Method> methods;

        private ReportingType(Method... methods) {
            this.methods = Arrays.asList(methods);
        }

        public List<Method> getMethods() {
            return methods;
        }

    }
}
