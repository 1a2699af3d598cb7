/* Replacement for the maker's common library (com.viterbi.common, not served): APIException, the
   error a request hands to SimpleMyCallBack.onError (an HTTP status other than 2xx, or the cause
   that stopped the request). */
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
