#!/usr/bin/env bash
# Plays the Android Gradle plugin's part for Maven: unpacks the AAR libraries' classes onto the class paths and
# runs Debian's aapt over the app's and the AARs' resources, giving R sources and the resource package that
# Robolectric loads. Usage: build/android.sh <target dir> <R source dir>
set -euo pipefail
target=$1 gen=$2
bash "$(dirname "$0")/../.ci/setup"
work=$target/aar
mkdir -p "$work" "$target/classes" "$target/test-classes" "$gen"
unpack() { # aar, class dir
  local aar=$1 dest=$2 dir=$work/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.in-$(basename "$dest")" ] || [ ! -d "$dest/META-INF" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2> /dev/null
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2> /dev/null; done
    mkdir -p "$dest/META-INF"; touch "$dir/.in-$(basename "$dest")"
  fi
  echo "$dir"
}
compile=$(tr ':' '\n' < "$target/aar-compile.txt" | grep . || true)
dirs=()
for aar in $compile; do
  dir=$(unpack "$aar" "$target/classes")
  # the old support library (for materialdatetimepicker 3.x) redefines androidx's attributes: classes only,
  # its R classes come from androidx's resources below
  case $aar in */com/android/support/*) touch "$dir/.classes-only";; esac
  dirs+=("$dir")
done
for aar in $(tr ':' '\n' < "$target/aar-test.txt" | grep . || true); do
  grep -qxF "$aar" <<< "$compile" || unpack "$aar" "$target/test-classes" > /dev/null
done
res=() pkgs=()
for dir in "${dirs[@]}"; do
  [ -d "$dir/res" ] && [ ! -f "$dir/.classes-only" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && res+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"
