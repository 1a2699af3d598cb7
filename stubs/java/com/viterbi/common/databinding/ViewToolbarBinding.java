/* Replacement for the maker's common library (com.viterbi.common, not served): the binding of its
   view_toolbar layout (back icon, title, right image), written like a generated binding. The
   screens find the toolbar's views by id (WrapperBaseActivity), so it holds none. */
package com.viterbi.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
