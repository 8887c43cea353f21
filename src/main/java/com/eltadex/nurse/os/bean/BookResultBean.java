/*
 * Wraps a single BookResult read from the result element under a jkhh root; the accessors only
 * store and return it.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("jkhh")
public class BookResultBean extends Base{

    public BookResult getBookResult() {
        return bookResult;
    }

    public void setBookResult(BookResult bookResult) {
        this.bookResult = bookResult;
    }

    @XStreamAlias("result")
    private BookResult bookResult;
}
