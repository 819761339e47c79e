/*
 * Receives MPush broadcasts and branches on the intent action. A received message is decoded from
 * its byte payload and acknowledged. Notification clicks, kicks, bind and unbind results,
 * connection changes and handshakes are each shown only as a short toast.
 */
package anda.travel.driver.client.mpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mpush1.api.Constants;

/**
 * push 消息接收器
 */
public class MyPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if ("com.mpush.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // The payload arrives as a byte array and is decoded as UTF-8 below.
            byte[] content = intent.getByteArrayExtra("push_message");
            int messageId = intent.getIntExtra("push_message_id", 0);
            String msg = new String(content, Constants.UTF_8);
            // An id of zero means the extra was absent (it is the default passed above), so only
            // positive ids are acknowledged to the server.
            if (messageId > 0) {
                MPush.I.ack(messageId);
            }
            // An empty message ends handling here, after the acknowledgement above has already
            // been sent.
            if(TextUtils.isEmpty(msg)){
                return;
            }

        }

        else if ("com.mpush.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String extras = intent.getStringExtra("my_extra");
            Toast.makeText(context, "通知被点击了， extras=" + extras, Toast.LENGTH_SHORT).show();


            // 踢下线
        } else if ("com.mpush.KICK_USER".equals(intent.getAction())) {

            Toast.makeText(context, "用户被踢下线了", Toast.LENGTH_SHORT).show();

            // 绑定用户 回执
        } else if ("com.mpush.BIND_USER".equals(intent.getAction())) {
            String userId = intent.getStringExtra("user_id");
            // bind_ret defaults to false, so a missing extra is reported as a failure.
            boolean success = intent.getBooleanExtra("bind_ret", false);
            Toast.makeText(context, "绑定用户:" + userId + (success ? "成功" : "失败"), Toast.LENGTH_SHORT).show();

            // 取消绑定 回执
        } else if ("com.mpush.UNBIND_USER".equals(intent.getAction())) {
            boolean success = intent.getBooleanExtra("bind_ret", false);
            Toast.makeText(context, "解绑用户:" + (success ? "成功" : "失败"), Toast.LENGTH_SHORT).show();

            // 连接状态发生变化
        } else if ("com.mpush.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // A missing connect_state extra is treated as a disconnect.
            boolean isConnected = intent.getBooleanExtra("connect_state", false);
            Toast.makeText(context, isConnected ? "MPUSH连接建立成功" : "MPUSH连接断开", Toast.LENGTH_SHORT).show();

            // 握手成功
        } else if ("com.mpush.HANDSHAKE_OK".equals(intent.getAction())) {
            // The toast shows a heartbeat of 0 when the handshake broadcast carries no heartbeat
            // extra.
            int heartbeat = intent.getIntExtra("heartbeat", 0);
            Toast.makeText(context, "MPUSH握手成功, 心跳:" + heartbeat, Toast.LENGTH_SHORT).show();
        }
    }
}
