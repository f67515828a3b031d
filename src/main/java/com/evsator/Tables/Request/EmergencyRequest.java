/*
 * Holds one emergency request as a row of the Room table "request", pairing the sender's id, name,
 * contact and position with the same details for whoever accepts it, plus a type code, two integer
 * flags and a date. The constructor fills every column except the key, and an id left at 0 tells
 * Room to generate one on insert. Room fills id back in through setId when it reads rows. The
 * DAO's queries treat an empty acceptorId as not yet accepted and only ever move the flags from 0
 * to 1.
 */
package com.evsator.Tables.Request;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.sql.Date;

@Entity (tableName = "request")
public class EmergencyRequest {

    // Left at its default 0 by the constructor; with autoGenerate, Room treats 0 as unset and
    // assigns the next key on insert.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Separate from id: every DAO update, delete and lookup matches rows by this string, not by
    // the numeric key.
    private String requestId;
    private String senderId;
    private String senderName;
    private String senderContact;
    // Coordinates are kept as the strings passed in, with no parsing or range check here.
    private String senderLat;
    private String senderLong;
    private String acceptorId;
    private String acceptorName;
    private String acceptorContact;
    private String acceptorLat;
    private String acceptorLong;
    // Type code; deleteTypeRequest and getActiveRequestCount select rows by it together with
    // senderId.
    private int requestFor;
    // 0 while open; updateRequestDoneFlag sets it to 1, and getEmergencyRequestListData returns
    // only rows still at 0.
    private int requestDoneFlag;
    private int safeFlag;
    private Date requestDate;

    // Parameter order differs from field order: requestFor comes first, so callers must pass the
    // type code before requestId.
    public EmergencyRequest(int requestFor,String requestId, String senderId, String senderName,String senderContact,
                            String senderLat, String senderLong, String acceptorId,
                            String acceptorName,String acceptorContact, String acceptorLat, String acceptorLong, int requestDoneFlag,int safeFlag, Date requestDate) {
        this.requestId = requestId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderContact = senderContact;
        this.senderLat = senderLat;
        this.senderLong = senderLong;
        this.acceptorId = acceptorId;
        this.acceptorName = acceptorName;
        this.acceptorContact = acceptorContact;
        this.acceptorLat = acceptorLat;
        this.acceptorLong = acceptorLong;
        this.requestFor = requestFor;
        this.requestDoneFlag = requestDoneFlag;
        this.safeFlag = safeFlag;
        this.requestDate = requestDate;
    }

    public int getId() {
        return id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public String getSenderLong() {
        return senderLong;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public String getAcceptorLat() {
        return acceptorLat;
    }

    public String getAcceptorLong() {
        return acceptorLong;
    }

    public int getRequestDoneFlag() {
        return requestDoneFlag;
    }

    public int getSafeFlag() {
        return safeFlag;
    }

    public Date getRequestDate(){return requestDate;}

    public int getRequestFor() {
        return requestFor;
    }

    public String getSenderContact(){return senderContact;}
    public String getAcceptorContact(){return acceptorContact;}

    public void setId(int id) {
        this.id = id;
    }
}
