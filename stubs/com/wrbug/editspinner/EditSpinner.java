// Stand-in for EditSpinner (com.wrbug.editspinner): an editable text field with a drop-down list of choices.
package com.wrbug.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

public class EditSpinner extends LinearLayout {
    private final EditText editText;
    private final ListPopupWindow popup;
    private AdapterView.OnItemClickListener listener;

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView arrow = new TextView(context);
        arrow.setText("▼");
        addView(arrow);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        // Opens only from the arrow and lists every item, where the library also pops up a list
        // filtered by what is typed.
        arrow.setOnClickListener(v -> popup.show());
        popup.setOnItemClickListener((parent, view, position, id) -> {
            editText.setText(String.valueOf(parent.getItemAtPosition(position)));
            popup.dismiss();
            if (listener != null) listener.onItemClick(parent, view, position, id);
        });
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setItemData(List<String> data) {
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
