#!/usr/bin/env bash
# Unpacks the AAR dependencies and runs aapt (v1) for the app and every library.
#
# usage: android-res.sh BASEDIR BUILDDIR
#   BUILDDIR/aar-classpath.txt       ':'-separated AAR files (compile scope), in override
#                                    order (first one wins), written by dependency:build-classpath
#   BUILDDIR/aar-test-classpath.txt  ':'-separated AAR files of all scopes (those not in the
#                                    first list are test-only: androidx.test monitor etc.)
# Produces:
#   BUILDDIR/classes/...             classes.jar (+ libs/*.jar) of every compile AAR
#   BUILDDIR/test-classes/...        classes.jar of every test-only AAR
#   BUILDDIR/generated-sources/r     R.java for the app package and every library package
#   BUILDDIR/resources.ap_           compiled resources + manifest + merged assets
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

AARDIR=$OUT/aar
ASSETS=$OUT/merged-assets
GEN=$OUT/generated-sources/r
rm -rf "$AARDIR" "$ASSETS" "$GEN"
mkdir -p "$AARDIR" "$ASSETS" "$GEN" "$OUT/classes" "$OUT/test-classes"

unzip_into() { unzip -q -o "$1" -d "$2"; }

# one path per line (the file has no trailing newline: add one, or read drops the last entry)
read_list() { if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi; }

res_args=(-S "$BASE/src/main/res")
pkgs=()
lib_assets=()
n=0
compile_aars=" "
while IFS= read -r aar; do
  compile_aars+="$aar "
  n=$((n+1))
  # index prefix: two AARs may share a file name (android.arch.core:runtime, android.arch.lifecycle:runtime)
  d=$AARDIR/$(printf '%02d' $n)-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip_into "$aar" "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_into "$jar" "$OUT/classes"; fi
  done
  has_res=
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    has_res=1
    res_args+=(-S "$d/res")     # aapt: the leftmost -S wins a clash (app first, then AARs)
  fi
  if [ -d "$d/assets" ]; then lib_assets+=("$d/assets"); fi
  # R class for the library's own package (from its manifest), needed when it has resources:
  # R.txt lists them (it also counts the resources of the library's dependencies);
  # very old AARs have no R.txt, so fall back on having a non-empty res/
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && [ -n "$has_res" ]; }; }; then
    case " ${pkgs[*]} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  fi
done < <(read_list "$OUT/aar-classpath.txt")

while IFS= read -r aar; do
  case "$compile_aars" in *" $aar "*) continue ;; esac   # the test list holds all scopes
  n=$((n+1))
  d=$AARDIR/$(printf '%02d' $n)-test-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip_into "$aar" "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_into "$jar" "$OUT/test-classes"; fi
  done
done < <(read_list "$OUT/aar-test-classpath.txt")

# assets: libraries first (last listed = lowest priority, so copy in reverse), app last (wins)
for (( i=${#lib_assets[@]}-1; i>=0; i-- )); do cp -R "${lib_assets[$i]}/." "$ASSETS/"; done
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi

extra=$(IFS=:; echo "${pkgs[*]}")

# -m: one R.java per package under -J (without it every R.java lands in the same file);
# R ids are final constants (no --non-constant-id), so switch/case on R.id compiles
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
