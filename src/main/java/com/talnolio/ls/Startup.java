/*
 * Starts the embedded Play Netty server and adds a read-timeout handler to each connection
 * pipeline. main calls start, which loads properties, creates the server from the current
 * directory, then visits whichever of the HTTP and HTTPS listeners exist. For each listener, the
 * channel's pipeline factory is replaced by one that delegates to the original factory and puts a
 * ReadTimeoutHandler in front. A connection that receives nothing for the configured number of
 * seconds therefore times out.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelConfig;
import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.handler.timeout.ReadTimeoutHandler;
import org.jboss.netty.logging.InternalLoggerFactory;
import org.jboss.netty.logging.Slf4JLoggerFactory;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.server.NettyServer;

import scala.Option;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public class Startup {

  private static final Logger log = LoggerFactory.getLogger(Startup.class);

  static {
    // Set in a static initializer so Netty's internal logging goes through SLF4J before any Netty
    // logger is obtained.
    InternalLoggerFactory.setDefaultFactory(new Slf4JLoggerFactory());
  }

  public static void loadProperties() {
    PropertiesLoader.load();
  }

  @ProguardKeep
  public static void main(String[] args) {
    try {
      new Startup().start();
    }
    catch (Exception e) {
      log.error(e.getMessage(), e);
      throw e;
    }
  }

  NettyServer start() {
    loadProperties();
    // get() throws when createServer yields no server; main logs that exception and rethrows it.
    NettyServer server = NettyServer.createServer(new File(".").getAbsoluteFile()).get();
    configureServer(server);
    return server;
  }

  private void configureServer(NettyServer server) {
    configureListeners(server.HTTP());
    configureListeners(server.HTTPS());
  }

  /**
   * An empty Option skips the callback, so a listener that is not enabled is left alone.
   */
  private void configureListeners(Option<Tuple2<ServerBootstrap, Channel>> channelMaybe) {
    channelMaybe.foreach(new AbstractFunction1<Tuple2<ServerBootstrap, Channel>, Void>() {
      @Override
      public Void apply(Tuple2<ServerBootstrap, Channel> channelTuple) {
        Channel channel = channelTuple._2;
        configureChannel(channel);
        return null;
      }
    });
  }

  private void configureChannel(Channel channel) {
    ChannelConfig config = channel.getConfig();
    final ChannelPipelineFactory pipelineFactory = config.getPipelineFactory();

    // One timer serves every pipeline built for this channel, and each handler schedules its
    // timeouts on it.
    final Timer timer = new HashedWheelTimer();
    ChannelPipelineFactory timeoutPipelineFactory = new ChannelPipelineFactory() {
      @Override
      public ChannelPipeline getPipeline() throws Exception {
        final ChannelPipeline pipeline = pipelineFactory.getPipeline();
        // addFirst places the timeout ahead of the handlers from the original factory, and each
        // new pipeline gets its own handler instance.
        pipeline.addFirst("connectionReadTimeout", createReadTimeoutHandler(timer));
        return pipeline;
      }
    };
    config.setPipelineFactory(timeoutPipelineFactory);
  }

  private ChannelHandler createReadTimeoutHandler(Timer timer) {
    long defaultSeconds = TimeUnit.MINUTES.toSeconds(5);
    // Defaults to 300 seconds; a non-numeric value makes parseInt throw each time a pipeline is
    // built.
    String secondsStr = System.getProperty("rebel.ls.http.read.timeout", String.valueOf(defaultSeconds));
    int seconds = Integer.parseInt(secondsStr);
    return new ReadTimeoutHandler(timer, seconds, TimeUnit.SECONDS);
  }
}
