/*
 * Response type adding no fields or methods beyond those inherited from BaseResponse.
 */
package in.dravivo.network.responses.account_opening_ekyc;

import in.dravivo.network.base.BaseResponse;

public class ValidatePANResponse extends BaseResponse {
}
