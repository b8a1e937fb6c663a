// Stand-in for MaterialEditText (com.mirrorcf.materialedittext): the login and setting screens use it only as an EditText.
package com.mirrorcf.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
