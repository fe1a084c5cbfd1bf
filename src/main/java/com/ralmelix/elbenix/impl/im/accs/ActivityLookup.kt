package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity a context belongs to ([Context.findAppCompatActivity]) for callers that pass the
 * context as an argument; null for a null context or one that wraps no AppCompatActivity.
 */
@JvmName("findAppCompatActivityOf")
fun findAppCompatActivity(context: Context?): AppCompatActivity? = context?.findAppCompatActivity()
