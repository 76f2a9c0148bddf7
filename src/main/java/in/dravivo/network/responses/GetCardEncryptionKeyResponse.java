/*
 * Carries one string, pek, on top of BaseResponse, set and read through a plain accessor pair.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

public class GetCardEncryptionKeyResponse
        extends BaseResponse {
    private String pek;

   
    
    public String getPek(){
    	return this.pek;
    }
    
    public void setPek(String pek){
    	this.pek = pek;
    }
	
}
