/*
 * Wraps one token string, which is null until setToken stores it.
 */
package com.eltadex.nurse.bean;

public class loginToken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
