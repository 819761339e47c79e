/*
 * A log entry (time, title and content) kept as a LitePal DataSupport record so it can be saved in
 * the local database.
 */
package anda.travel.network.entity;

import org.litepal.crud.DataSupport;

/**
 * A log record kept in the local database until it is uploaded.
 */
public class AnalyzeLog extends DataSupport {

    private long time;
    private String title;
    private String content;

    public AnalyzeLog() {
    }

    /**
     * Sets all three fields as given with no checks, so a null title or content is stored as null.
     */
    public AnalyzeLog(long time, String title, String content) {
        this.time = time;
        this.title = title;
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
