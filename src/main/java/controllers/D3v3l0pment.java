/*
 * Development-only endpoints, each gated by D3v3l0pment$RequiresDevelopmentFlag, that run
 * background jobs on demand, show report payloads, clear the cache and inspect the global
 * scheduler. Most handlers make one call to a job or helper and return its result as plain text.
 * The scheduler handlers reach into Global by reflection: getGlobalScheduler finds the scheduler
 * field, and globalTasksQueue then reads that scheduler's field named e to reach the
 * ThreadPoolExecutor queue. Checked failures from reflection or from waiting are passed on
 * unchanged through rethrow.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.dto.reporting.StatisticsEvent;
import com.talnolio.ls.jobs.BaseEventSender;
import com.talnolio.ls.jobs.BulkStatisticsSamplerJob;
import com.talnolio.ls.jobs.DataPurgerJob;
import com.talnolio.ls.jobs.LicenseInvalidatorJob;
import com.talnolio.ls.jobs.RedeploysSamplerJob;
import com.talnolio.ls.jobs.SampleAggregatorJob;
import com.talnolio.ls.jobs.SeatsSamplerJob;
import com.talnolio.ls.jobs.ServerStatusLoggerJob;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.reflect.FieldUtils;

import play.api.Play;
import play.api.cache.EhCachePlugin;
import play.mvc.Result;
import play.mvc.Results;
import play.mvc.With;

/**
 * A playground for developers.
 */
@With(D3v3l0pment$RequiresDevelopmentFlag.class)
public class D3v3l0pment extends PrettyController {

    public static Result serverStatus() {
        return ok(ServerStatusLoggerJob.getInstance().logServerStatus());
    }

    public static Result identify() {
        return reportResult(new IdentifyEvent());
    }

    public static Result statistics() {
        return reportResult(new StatisticsEvent());
    }

    /**
     * When application.home is unset, the empty path resolves against the process working
     * directory, so some absolute path is always returned.
     */
    public static Result location() {
        String path = System.getProperty("application.home", "");
        return ok(new File(path).getAbsolutePath());
    }

    /**
     * Shared by identify and statistics, which differ only in the event passed; the payload is
     * returned as the response body.
     */
    private static Result reportResult(ReportMessage event) {
        return Results.ok(BaseEventSender.buildDefaultPayload(event));
    }

    public static Result execSeatsSampler() {
        return integerResult(SeatsSamplerJob.getInstance().executeSampling());
    }

    /**
     * Runs the bulk sampler before the redeploys sampler and reports both counts as "bulk /
     * redeploys", e.g. 3 and 7 give "3 / 7".
     */
    public static Result execRedeploysSampler() {
        int bulkCount = new BulkStatisticsSamplerJob().sample();
        int redeploysCount = new RedeploysSamplerJob().sample();
        return ok(String.format("%d / %d", bulkCount, redeploysCount));
    }

    public static Result execSampleAggreagtor() {
        return integerResult(SampleAggregatorJob.getInstance().aggregate());
    }

    public static Result execLicenseInvalidator() {
        LicenseInvalidatorJob.getInstance().run();
        return ok("OK");
    }

    public static Result execDataPurger() {
        DataPurgerJob.getInstance().run();
        return ok("OK");
    }

    public static Result clearCache() {
        Play.current().plugin(EhCachePlugin.class).get().cache().removeAll();
        return ok("OK");
    }

    /**
     * Lists the tasks waiting in the global scheduler queue.
     */
    public static Result globalTasksQueue() {
        try {
            ScheduledExecutorService scheduler = getGlobalScheduler();
            // Forces access to the scheduler's field named e and casts it; a field of another type
            // throws ClassCastException, which is rethrown below.
            ThreadPoolExecutor executor = (ThreadPoolExecutor)FieldUtils.readField(scheduler, "e", true);

            StringBuilder sb = new StringBuilder();
            // getQueue holds only tasks still waiting, so tasks already running do not appear in
            // the list.
            for (Runnable r : executor.getQueue()) {
                sb.append(new RunnableDescriber(r).describe()).append("\n");
            }
            return ok(sb.toString());

        } catch (Throwable ouch) {
            // rethrow always throws; the throw keyword only ends the method without a return
            // value.
            throw rethrow(ouch);
        }
    }

    /**
     * Waits until all the tasks in global scheduler queue are being processed.
     */
    public static Result waitForGlobalScheduler() {

        try {
            class NoOpCallable implements Callable<Object> {
                @Override
                public Object call() throws Exception {
                    return null;
                }
            }

            // Blocks the request until the scheduler has run this zero-delay no-op; failures or
            // interruption from get are passed on through rethrow.
            Global.scheduleCallable(new NoOpCallable(), 0, TimeUnit.MILLISECONDS).get();
            return ok("OK");

        } catch (Throwable ouch) {
            throw rethrow(ouch);
        }
    }

    /**
     * Looks only at fields declared directly on the runtime class of Global.getInstance(), so
     * inherited fields are never seen, and returns the first field of ScheduledExecutorService
     * type in the order reflection lists them; with none found it throws IllegalStateException.
     */
    private static ScheduledExecutorService getGlobalScheduler() throws IllegalAccessException {
        Global instance = Global.getInstance();
        Class<?> klazz = instance.getClass();
        Field[] fields = klazz.getDeclaredFields();
        for (Field field : fields) {
            if (ScheduledExecutorService.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (ScheduledExecutorService) field.get(instance);
            }
        }

        throw new IllegalStateException("No global scheduler found");
    }

    /**
     * A null count prints as "null" because String.valueOf takes the Object overload.
     */
    private static Result integerResult(Integer r) {
        return ok(String.valueOf(r));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
