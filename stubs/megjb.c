/* Stand-in for the billing SDK's native library megjb: built as libmegjb.so so that
   System.loadLibrary("megjb") loads; the SDK's native code is not rebuilt. */
