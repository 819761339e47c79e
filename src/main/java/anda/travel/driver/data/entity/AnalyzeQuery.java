/*
 * Serializable pair of one AnalyzeRequest and its AnalyzeResult; the empty constructor leaves both
 * null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class AnalyzeQuery implements Serializable{

    public AnalyzeRequest request;
    public AnalyzeResult result;

    public AnalyzeQuery() {
    }

    public AnalyzeQuery(AnalyzeRequest request, AnalyzeResult result) {
        this.request = request;
        this.result = result;
    }

}
