package dev.lanvoro.poliwhirl.content

import android.content.Context
import android.os.Build

import androidx.core.content.FileProvider

import dev.lanvoro.poliwhirl.net.Uri
import dev.lanvoro.poliwhirl.net.UriImpl

import java.io.File

fun AppContext.getBase(): Context = (this as AppContextImpl).base

fun AppContext(context: Context): AppContext = AppContextImpl(context)

fun AppContext.getFileProviderUri(file: File, authority: String): Uri {
  // Below API 24 a plain file URI is used instead of a FileProvider content URI
  val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
    android.net.Uri.fromFile(file)
  } else {
    // The authority must name a declared FileProvider whose paths cover the file, otherwise
    // getUriForFile throws IllegalArgumentException.
    FileProvider.getUriForFile(getBase(), authority, file)
  }
  return UriImpl(uri)
}
