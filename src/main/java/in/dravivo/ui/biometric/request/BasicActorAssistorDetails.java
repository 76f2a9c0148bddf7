/*
 * Describes the actor or assistor behind a request as five strings: an actor type, an optional
 * authentication type and value, and a handle type and value. The static factories fix the actor
 * type and, where they apply, the auth type, so callers pass only the handle and any secret.
 * setActorType, setAuthType and setAuthValue return this for chaining, while the two handle
 * setters return void. toString serializes with Gson, which leaves unset fields out of the JSON.
 */
package in.dravivo.ui.biometric.request;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class BasicActorAssistorDetails implements Serializable
{

    private String actorType;
    private String authType;
    private String authValue;
    private String handleType;
    private String handleValue;


    public BasicActorAssistorDetails()
    {
    }

    /**
     * Returns this, so calls can be chained, as in new
     * BasicActorAssistorDetails().setActorType(t).setAuthType(a); a handle setter can only end
     * such a chain.
     */
    public BasicActorAssistorDetails setActorType(String actorType)
    {
        this.actorType = actorType;
        return this;
    }

    public BasicActorAssistorDetails setAuthType(String authType)
    {
        this.authType = authType;
        return this;
    }

    public BasicActorAssistorDetails setAuthValue(String authValue)
    {
        this.authValue = authValue;
        return this;
    }

    public String getActorType()
    {
        return actorType;
    }

    public String getAuthType()
    {
        return authType;
    }

    public String getAuthValue()
    {
        return authValue;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getHandleValue() {
        return handleValue;
    }

    public void setHandleValue(String handleValue) {
        this.handleValue = handleValue;
    }


    /**
     * Sets only the handle, leaving actorType, authType and authValue null, so none of them
     * appears in the JSON.
     */
    public static BasicActorAssistorDetails createWithoutActorAssitorType(String actoHandleType, String actorHandleValue)
    {

        BasicActorAssistorDetails basicActorAssistorDetails = new BasicActorAssistorDetails();
        basicActorAssistorDetails.setHandleType(actoHandleType);
        basicActorAssistorDetails.setHandleValue(actorHandleValue);

        return basicActorAssistorDetails;

    }



    /**
     * actorType is fixed to CUSTOMER, and both auth fields stay null.
     */
    public static BasicActorAssistorDetails createCustomerWithoutAuth(String actoHandleType, String actorHandleValue)
    {

        BasicActorAssistorDetails basicActorAssistorDetails = new BasicActorAssistorDetails();
        basicActorAssistorDetails.setActorType("CUSTOMER");
        basicActorAssistorDetails.setHandleType(actoHandleType);
        basicActorAssistorDetails.setHandleValue(actorHandleValue);

        return basicActorAssistorDetails;

    }


    /**
     * authType is always OTP, and authValue is stored with no emptiness check. Unlike createAgent,
     * a null authValue therefore yields authType OTP with no authValue key in the JSON.
     */
    public static BasicActorAssistorDetails createCustomerWithAuth(String actoHandleType, String actorHandleValue, String authValue)
    {

        BasicActorAssistorDetails basicActorAssistorDetails = new BasicActorAssistorDetails();
        basicActorAssistorDetails.setActorType("CUSTOMER");
        basicActorAssistorDetails.setHandleType(actoHandleType);
        basicActorAssistorDetails.setHandleValue(actorHandleValue);
        basicActorAssistorDetails.setAuthValue(authValue);
        basicActorAssistorDetails.setAuthType("OTP");

        return basicActorAssistorDetails;

    }

    // The first argument is not used; the handle comes from the second and third.
    public static BasicActorAssistorDetails createCustomerWithActor(String ignored, String actorHandleType, String actorHandleValue)
    {

        // Despite the name, actorType is set to AGENT, and neither auth field is set.
        BasicActorAssistorDetails basicActorAssistorDetails = new BasicActorAssistorDetails();
        basicActorAssistorDetails.setActorType("AGENT");
        basicActorAssistorDetails.setHandleType(actorHandleType);
        basicActorAssistorDetails.setHandleValue(actorHandleValue);

        return basicActorAssistorDetails;

    }



    /**
     * The PIN decides authentication. A non-empty actorPin sets authType to MPIN and authValue to
     * the PIN. A null or "" PIN leaves both null, so the agent serializes with only actorType and
     * the handle.
     */
    public static BasicActorAssistorDetails createAgent(String actoHandleType, String actorHandleValue, String actorPin)
    {

        BasicActorAssistorDetails basicActorAssistorDetails = new BasicActorAssistorDetails();
        basicActorAssistorDetails.setActorType("AGENT");

        if(!TextUtils.isEmpty(actorPin))
        {
            basicActorAssistorDetails.setAuthType("MPIN");
            basicActorAssistorDetails.setAuthValue(actorPin);
        }
        basicActorAssistorDetails.setHandleType(actoHandleType);
        basicActorAssistorDetails.setHandleValue(actorHandleValue);

        return basicActorAssistorDetails;

    }

    @Override
    public String toString()
    {

        // A new Gson per call; null fields such as an unset auth pair are omitted.
        Gson gson = new Gson();
        return gson.toJson(this);

    }
}
