/*
 * A Realm record for one received push message: its type, payload fields, the time it was saved
 * and a running id. GcmDataDao.saveMessage fills every field, taking dateTime from the clock and
 * id from nextId. GcmDataDao also queries the "id", "dateTime" and "messageType" columns by name,
 * so those fields must keep their names.
 */
package in.dravivo.util.database.daos;

import io.realm.RealmObject;

public class GCMDataEntity extends RealmObject{

    /**
     * The spelling is the stored column name, and the getter and setter share it.
     */
    private String cateogry;
    private String code;
    private String priority;
    private String userMessageBody;
    private String userMessageTitle;
    private String metaData;
    private String messageType;
    /**
     * Milliseconds from System.currentTimeMillis at save time; countSince and
     * getNotificationsSince compare strictly against it.
     */
    private long dateTime;
    /**
     * Set to one more than the highest stored id, so sorting by id descending lists the newest
     * first.
     */
    private int id;

    public String getCateogry() {
        return cateogry;
    }

    public String getCode() {
        return code;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPriority() {
        return priority;
    }

    public String getMetaData() {
        return metaData;
    }

    public String getUserMessageBody() {
        return userMessageBody;
    }

    public String getUserMessageTitle() {
        return userMessageTitle;
    }

    public long getDateTime() {
        return dateTime;
    }

    /**
     * The argument is not read; the stored id is returned as it is.
     */
    public int getId(int max) {
        return id;
    }

    public void setCateogry(String cateogry) {
        this.cateogry = cateogry;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setUserMessageBody(String userMessageBody) {
        this.userMessageBody = userMessageBody;
    }

    public void setUserMessageTitle(String userMessageTitle) {
        this.userMessageTitle = userMessageTitle;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }
}
