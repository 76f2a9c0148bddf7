/*
 * Adds nothing to BaseResponse; it only gives this reply its own type.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

public class ChangeAuthValueResponse extends BaseResponse {
}
