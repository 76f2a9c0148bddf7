/*
 * Adds nothing to TransactionModeBaseRequest and only forwards the Context.
 */
package in.dravivo.network.requests;

import android.content.Context;

public class DoCashDepositRequest extends TransactionModeBaseRequest {
    public DoCashDepositRequest(Context context) {
        super(context);
    }
}
