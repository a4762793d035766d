/*
 * Keeps the login and password as one shared instance. They are read from stored preferences when
 * the class is first used and are written back only when saving is allowed. Empty credentials
 * count as signed out and are reported as "guest".
 */
package com.dorvono.avdmotors.model;

import android.text.TextUtils;

import com.dorvono.avdmotors.utils.PreferencesHelper;

public class User {

    private static final User instance = new User();

    public static User getInstance() { return instance; }

    public String login;
    public String password;

    private User() {
        login = PreferencesHelper.getInstance().loadString("login");
        password = PreferencesHelper.getInstance().loadString("password");
    }

    public String getLogin() {
        // An empty or null login is reported as guest, so callers always get a non-empty value.
        return TextUtils.isEmpty(login) ? "guest" : login;
    }

    public String getPassword() { return TextUtils.isEmpty(password) ? "guest" : password; }

    public void set(String login, String password) {
        this.login = login;
        this.password = password;

        // Persists only when the saveAccount preference is on; otherwise the new credentials last
        // only in memory.
        if (PreferencesHelper.getInstance().loadBoolean("saveAccount")) {
            this.save();
        }
    }

    public void save() {
        // Nothing is written unless both values are non-empty.
        if(this.isAuth()) {
            PreferencesHelper.getInstance().saveString("login", login);
            PreferencesHelper.getInstance().saveString("password", password);
        }
    }

    public void clear() {
        login = "";
        password = "";
        PreferencesHelper.getInstance().removeKey("login");
        PreferencesHelper.getInstance().removeKey("password");
    }

    public boolean isAuth() {
        return !(TextUtils.isEmpty(login) || TextUtils.isEmpty(password));
    }
}
