/*
 * Gathers sign-up details for an account: name, email, phone, password, two Firebase identifiers
 * and an optional profile picture. The fields are public, so callers can read or write them
 * directly as well as through the getters and setters. The two constructors differ only in whether
 * profile_pic is set.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class SignupRequestGoogle {

    /**
     * Because these are public, an assignment elsewhere bypasses the setters, so logic added to a
     * setter will not run on every change.
     */
    public String name, email, phone, password, firebaseUUID, firebaseProvidedID, profile_pic;

    public SignupRequestGoogle(String name, String email, String phone, String password, String firebaseUUID, String firebaseProvidedID, String profile_pic) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.firebaseUUID = firebaseUUID;
        this.firebaseProvidedID = firebaseProvidedID;
        this.profile_pic = profile_pic;
    }

    /**
     * Leaves profile_pic null; use the seven-argument form when a picture is known.
     */
    public SignupRequestGoogle(String name, String email, String phone, String password, String firebaseUUID, String firebaseProvidedID) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.firebaseUUID = firebaseUUID;
        this.firebaseProvidedID = firebaseProvidedID;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the password exactly as stored; this class does no hashing or masking.
     */
    public String getPassword() {
        return password;
    }

    public String getFirebaseUUID() {
        return firebaseUUID;
    }

    public String getFirebaseProvidedID() {
        return firebaseProvidedID;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirebaseUUID(String firebaseUUID) {
        this.firebaseUUID = firebaseUUID;
    }

    public void setFirebaseProvidedID(String firebaseProvidedID) {
        this.firebaseProvidedID = firebaseProvidedID;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
