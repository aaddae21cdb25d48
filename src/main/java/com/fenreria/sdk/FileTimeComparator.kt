/*
 * Provides one Comparator whose rule is chosen by the public mode field, read on every compare
 * call, so changing it between sorts changes the ordering. Modes 0 and 1 order Files by
 * modification time, 2 byte arrays by length, 3 Views by top edge, 5 and 6 use natural ordering,
 * and 4 delegates, while any other value compares Strings from the fifth character. Each branch
 * casts its arguments, so values of the wrong type throw ClassCastException.
 */
package com.fenreria.sdk

import android.view.View
import java.io.File
import java.util.Comparator
import kotlin.math.min

class FileTimeComparator @JvmOverloads constructor(
    @JvmField var mode: Int = 1
) : Comparator<Any?> {

    /**
     * The older file sorts first, and only -1, 0 or 1 is returned.
     */
    fun compareByLastModified(file1: File, file2: File): Int {
        return when {
            file1.lastModified() > file2.lastModified() -> 1
            file1.lastModified() == file2.lastModified() -> 0
            else -> -1
        }
    }

    override fun compare(left: Any?, right: Any?): Int {
        when (mode) {
            0, 1 -> {
                return compareByLastModified(left as File, right as File)
            }

            2 -> {
                val bytes1 = left as ByteArray
                val bytes2 = right as ByteArray
                // Shorter arrays sort first; sizes are never negative, so the difference cannot
                // overflow.
                return bytes1.size - bytes2.size
            }

            3 -> {
                val view1 = left as View
                val view2 = right as View
                // The view with the smaller top, nearer its parent's top edge, sorts first.
                return view1.top - view2.top
            }

            4 -> {
                val list1 = left as x4.c
                val list2 = right as x4.c?
                return list1.a(list2)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                return (left as Comparable<Any?>).compareTo(right as Comparable<Any?>?)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                return (left as Comparable<Any?>).compareTo(right)
            }

            else -> {
                // compares from the fifth character on, then by length
                val str1 = left as String
                val str2 = right as String
                val minLength = min(str1.length, str2.length)
                // Example: "logA9" against "logA3" gives 1 because index 4 holds '9' against '3'.
                // Strings of four characters or fewer skip the loop and go straight to the length
                // check.
                for (i in 4..<minLength) {
                    val ch1 = str1[i]
                    val ch2 = str2[i]
                    if (ch1 != ch2) {
                        return if (ch1.compareTo(ch2) >= 0) 1 else -1
                    }
                }
                return if (str1.length == str2.length) 0
                else if (str1.length >= str2.length) 1
                else -1
            }
        }
    }
}
