/* Replacement for the maker's common library (com.viterbi.common, not served): BasePresenter,
   the marker every screen's presenter contract extends. */
package com.viterbi.common.base;

public interface BasePresenter {
}
