/*
 * Watches an EditText and strips emoji as they are typed: onTextChanged checks only the newly
 * inserted characters, and if any fails the per-char range test it shows a toast, replaces the
 * whole text with a filtered copy and moves the cursor to the end.
 */
package com.example.jingpinji.api.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.jingpinji.api.App
import com.sylaren.baseui.utils.ToastUtil

class EditTextWatchUtil (private val et:EditText): TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int,count: Int) {
        // Only the inserted span is tested, e.g. pasting "ab" at index 3 gives start 3, count 2,
        // input "ab".
        val input = s.subSequence(start, start + count)
        if (count == 0) { //为0说明是删除操作，不必处理emoji
            return
        }
        if (isEmojiCharacter(input)) {
            ToastUtil(App.appContext, "暂不支持emoji表情").show()
            // setText fires this watcher again, but the filtered text has no flagged chars, so the
            // second pass changes nothing.
            et.setText(removeEmoji(s))
            et.setSelection(et.text.length)
        }
    }

    /**
     * Tests each UTF-16 char alone, so both surrogate halves of an emoji are dropped, e.g. "a😀"
     * becomes "a"; U+263A is dropped too.
     */
    private fun removeEmoji(source: CharSequence):String{
        var pattern = ""
        val len = source.length
        if (len > 0) {
            for (i in 0 until len) {
                val codePoint = source[i]
                if (!isEmojiCharacter(codePoint)) {
                    pattern+=codePoint
                }
            }
        }
        return pattern
    }

    private fun isEmojiCharacter(input: CharSequence) : Boolean {
        val length = input.length
        if (length > 0) {
            for (i in 0 until length) {
                val codePoint = input[i]
                if (isEmojiCharacter(codePoint)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        // A char outside the accepted ranges (e.g. a surrogate half of an emoji) counts as emoji
        fun isEmojiCharacter(codePoint: Char): Boolean {
            return !((codePoint == 0x0.toChar()) ||
                    (codePoint == 0x9.toChar()) ||
                    (codePoint == 0xA.toChar()) ||
                    (codePoint == 0xD.toChar()) ||
                    (codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar() && codePoint != 0x263A.toChar()) ||
                    (codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar()) ||
                    (codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
