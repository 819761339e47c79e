/*
 * Decodes each inbound Netty ByteBuf as a fastjson-parsed JSON string, logs it, forwards it down
 * the pipeline through out and then, if one was supplied at construction, hands it to a
 * MsgListener.
 */
package anda.travel.driver.client.codec;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * 解码：把收到的字节解析为字符串消息，并通知监听者
 */
public class JacksonDecoder extends MessageToMessageDecoder<ByteBuf> {

    private MsgListener mListener;

    public JacksonDecoder() {
    }

    public JacksonDecoder(MsgListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {//服务推送信息
        int len = msg.readableBytes();
        byte[] arr = new byte[len];
        // Copies all readable bytes without moving readerIndex; MessageToMessageDecoder releases
        // msg after decode returns.
        msg.getBytes(msg.readerIndex(), arr, 0, len);
        String strMsg = JSON.parseObject(arr, String.class);

        KLog.e("-----> 收到 长连接推送消息");
        KLog.s(strMsg);

        out.add(strMsg);
        // The listener is null when built with the no-argument constructor, so only the pipeline
        // receives the string.
        if (mListener != null) {
            mListener.onReceiveMsg(strMsg);
        }
    }


    public interface MsgListener {
        void onReceiveMsg(String message);
    }
}
