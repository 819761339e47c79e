/*
 * Keeps one TCP connection to the host and port of the given URI. It sends and receives
 * length-prefixed UTF-8 JSON messages and passes each one first to the message handling and then
 * to the listener. connectSocket starts an asynchronous connect. When the channel becomes active
 * it is stored, a login is sent and the listener is told. A failed connect or a drop schedules
 * another connectSocket on the same event loop after a delay, until closeSocket sets the closed
 * flag and shuts the loop down.
 */
package anda.travel.driver.client;

import anda.travel.driver.client.codec.JacksonDecoder;
import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.socket.ISocket;
import anda.travel.driver.socket.ISocketListener;
import anda.travel.driver.socket.SocketService;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;
import io.netty.util.ReferenceCountUtil;

/**
 * The "tcp" long connection: frames of a 4-byte length and the UTF-8 JSON of an AndaMessage. It
 * logs in as soon as the connection opens and connects again after a drop until closeSocket.
 */
public class NettyClient implements ISocket, JacksonDecoder.MsgListener {

    /**
     * Largest frame accepted, 1 MiB (1048576 bytes); a longer length prefix makes the frame
     * decoder throw, exceptionCaught closes the channel and a reconnect follows.
     */
    private static final int MAX_FRAME = 1024 * 1024;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    /**
     * Pause between a failed or dropped connection and the next attempt.
     */
    private static final long RECONNECT_DELAY_MS = 2000;

    private final URI uri;
    private final SocketService service;
    private EventLoopGroup group;
    /**
     * Set only in channelActive and cleared on close or on that channel's inactive event; volatile
     * because it is read from caller threads and written on the event loop.
     */
    private volatile Channel channel;
    /**
     * Once true, scheduleReconnect does nothing, which ends the reconnect loop.
     */
    private volatile boolean closed;
    /**
     * True from the start of a connect until its future completes, so overlapping calls from the
     * timer and the reconnect task do not open two channels.
     */
    private volatile boolean connecting;
    private ISocketListener listener;

    public NettyClient(URI uri, SocketService service) {
        this.uri = uri;
        this.service = service;
    }

    @Override
    public synchronized void connectSocket() throws Exception {
        if (isSocketOpen() || connecting) {
            return;
        }
        closed = false;
        connecting = true;
        if (group == null) {
            // A single event-loop thread that is reused across reconnects and dropped only by
            // closeSocket.
            group = new NioEventLoopGroup(1);
        }
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MS)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound bytes pass the frame decoder, which reads a 4-byte length at
                        // offset 0 and strips it, then JacksonDecoder, then ConnectionHandler. An
                        // outbound String goes through StringEncoder and then
                        // LengthFieldPrepender, so a 10-byte JSON leaves as 4 length bytes holding
                        // 10 followed by the 10 bytes.
                        ch.pipeline().addLast(
                                new LengthFieldBasedFrameDecoder(MAX_FRAME, 0, 4, 0, 4),
                                new JacksonDecoder(NettyClient.this),
                                new LengthFieldPrepender(4),
                                new StringEncoder(CharsetUtil.UTF_8),
                                new ConnectionHandler());
                    }
                });
        // The listener runs on the event loop and clears connecting in either outcome; on success
        // nothing more happens here, because channelActive does the rest.
        bootstrap.connect(uri.getHost(), uri.getPort()).addListener((ChannelFuture future) -> {
            connecting = false;
            if (!future.isSuccess()) {
                KLog.e("-----> 长连接 连接失败：" + future.cause());
                scheduleReconnect();
            }
        });
    }

    @Override
    public boolean timerOperation() {
        // Returns whether the connection is open right after this call, so an attempt started here
        // usually reports false until it completes.
        if (!closed && !isSocketOpen()) {
            try {
                connectSocket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSocketOpen();
    }

    @Override
    public boolean isSocketOpen() {
        Channel c = channel;
        return c != null && c.isActive();
    }

    @Override
    public synchronized void closeSocket() {
        // closed is set before the channel is closed so that the channelInactive it triggers finds
        // closed and does not schedule a reconnect.
        closed = true;
        Channel c = channel;
        channel = null;
        if (c != null) {
            c.close();
        }
        if (group != null) {
            // Shuts down without a quiet period and with at most 1 second of waiting; a later
            // connectSocket creates a new group.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
        }
    }

    /**
     * Throws when no connection is open, so the caller can tell the message was not sent.
     */
    @Override
    public void sendMessage(AndaMessage andaMessage) {
        Channel c = channel;
        if (c == null || !c.isActive()) {
            throw new IllegalStateException("long connection not open");
        }
        // Sends the fastjson text of the message; the encoders add the UTF-8 bytes and the length
        // prefix.
        c.writeAndFlush(JSON.toJSONString(andaMessage));
    }

    @Override
    public void setSocketListener(ISocketListener socketInterface) {
        this.listener = socketInterface;
    }

    @Override
    public void onReceiveMsg(String message) {
        // The shared message handling runs before the listener, on the event-loop thread.
        NettyClientUtil.dealwithMessage(message, service);
        ISocketListener l = listener;
        if (l != null) {
            l.onMessage(message);
        }
    }

    private synchronized void scheduleReconnect() {
        // Also returns when group is null, that is, after closeSocket has shut the loop down.
        if (closed || group == null) {
            return;
        }
        // Runs on the same event loop; if a connection is already open or being made by then,
        // connectSocket returns without doing anything.
        group.schedule(() -> {
            try {
                connectSocket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private class ConnectionHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            // The channel becomes visible to isSocketOpen and sendMessage only here, once it is
            // active.
            channel = ctx.channel();
            KLog.e("-----> 长连接 已连接：" + uri);
            // Login is sent on every new connection, including each reconnect.
            service.sendLogin();
            ISocketListener l = listener;
            if (l != null) {
                l.onConnected();
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            // Clears the field only when it still holds this channel, so a late event from an old
            // channel cannot wipe a newer one.
            if (channel == ctx.channel()) {
                channel = null;
            }
            KLog.e("-----> 长连接 已断开");
            ISocketListener l = listener;
            if (l != null) {
                l.onDisconnected();
            }
            scheduleReconnect();
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            // JacksonDecoder has handed the message to the client already
            ReferenceCountUtil.release(msg);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            KLog.e("-----> 长连接 出现异常：" + cause);
            // Closing fires channelInactive, which schedules the reconnect.
            ctx.close();
        }
    }
}
