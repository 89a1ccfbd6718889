/*
 * Immutable result of a login attempt. It carries an authorized flag, a reason, a message, error
 * text and a user-data map, all set once in the constructor and read through getters. The
 * authorized flag decides whether AuthenticateManager stores the credentials.
 */
package com.velrotor.reader.base.authenticate;

import java.util.Map;

public class ValidateUserResponse {
    private boolean isAuthorized;
    private String reason;
    private String message;
    private Map<String, Object> userData;
    private String error;
    private String token;

    public ValidateUserResponse(boolean isAuthorized, String reason, String message, Map<String, Object> userData, String error, String token) {
        this.isAuthorized = isAuthorized;
        this.reason = reason;
        this.message = message;
        this.userData = userData;
        this.error = error;
        this.token = token;
    }

    /**
     * Kotlin reads this getter as the property isAuthorized, which is how
     * AuthenticateManager.login checks it.
     */
    public boolean isAuthorized() { return isAuthorized; }
    public String getReason() { return reason; }
    public String getMessage() { return message; }
    public Map<String, Object> getUserData() { return userData; }
    public String getError() { return error; }
}
