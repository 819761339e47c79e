/*
 * Serializable message record with title, content, push time and a nullable type code.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 消息
 */
public class MessageEntity implements Serializable {

    public String id;
    public String title;
    public String content;
    public long pushTime;
    public Integer type;
}
