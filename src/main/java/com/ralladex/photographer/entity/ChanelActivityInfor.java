/*
 * Mutable record of an id, an int rescoureId and a channel name, all set by the constructor and
 * exposed through getters and setters.
 */
package com.ralladex.photographer.entity;

public class ChanelActivityInfor {

    public int getRescoureId() {
        return rescoureId;
    }

    String id;
    int rescoureId;
    String channelName;

    public void setId(String id) {
        this.id = id;
    }

    public void setRescoureId(int rescoureId) {
        this.rescoureId = rescoureId;
    }


    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }




    public String getChannelName() {
        return channelName;
    }



    /**
     * Stores each argument directly and then again through its setter, so the object ends up
     * holding exactly the constructor's arguments.
     */
    public ChanelActivityInfor(String id, int rescoureId, String channelName) {
        this.id = id;
        this.rescoureId = rescoureId;
        this.channelName = channelName;
        setChannelName(channelName);
        setId(id);
        setRescoureId(rescoureId);

    }
    public String getId() {
        return id;
    }


}
