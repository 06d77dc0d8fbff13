// Stand-in for the Baidu search SDK result base (com.baidu.mapapi.search.core.SearchResult): the
// error code of an answer.
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * The SDK's enum has further codes, such as network errors.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
