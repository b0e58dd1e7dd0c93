package app.helper

import android.content.Context
import android.widget.Toast

/** Shows this text in a short toast. */
fun String.showOnToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}
