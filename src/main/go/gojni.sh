#!/bin/bash
# Runs gobind on this package and builds the JNI library libgojni.so for this machine.
# Usage: gojni.sh OUT; writes OUT/gobind (generated sources) and OUT/lib/libgojni.so.
set -euo pipefail
cd "$(dirname "$0")"
OUT=$(realpath -m "$1")
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
rm -rf "$OUT/gobind" gojni
go tool gobind -lang=go,java -outdir="$OUT/gobind" vsys
# The Java side takes only these generated files; the project's own vsys/*.java are used.
mkdir -p "$OUT/gobind-java/go" "$OUT/gobind-java/vsys" "$OUT/lib"
cp "$OUT"/gobind/java/go/{Seq,Universe,error}.java "$OUT/gobind-java/go/"
cp "$OUT/gobind/java/vsys/Vsys.java" "$OUT/gobind-java/vsys/"
# The glue builds as package main inside this module; Go skips *_android files off Android.
cp -r "$OUT/gobind/src/gobind" gojni
mv gojni/seq_android.c gojni/seq.c
mv gojni/universe_android.c gojni/universe.c
mv gojni/vsys_android.c gojni/vsys.c
mv gojni/seq_android.go gojni/seq_jni.go
LIBDIR=/usr/lib/$(gcc -print-multiarch)/android
export CGO_ENABLED=1
export CGO_CFLAGS="-I$JAVA_HOME/include -I$JAVA_HOME/include/linux -I/usr/include/android -D__GOBIND_ANDROID__ -Wno-error=incompatible-pointer-types"
export CGO_LDFLAGS="-L$LIBDIR -Wl,-rpath,$LIBDIR"
(cd gojni && go build -buildmode=c-shared -o "$OUT/lib/libgojni.so" .)
rm -rf gojni
