/*
 * Stand-in for the data-binding runtime (not served by any registry): the members that the app
 * and the classes made by stubs/databinding/Generate.java use.
 */
package androidx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public abstract class ViewDataBinding {
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    /** Two-way text binding: the view shows the live value and writes each edit back to it. */
    protected void bindText(TextView view, MutableLiveData<String> data) {
        data.observe(mLifecycleOwner, value -> {
            String text = value == null ? "" : value;
            if (!text.equals(view.getText().toString())) {
                view.setText(text);
            }
        });
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(data.getValue())) {
                    data.setValue(s.toString());
                }
            }
        });
    }
}
