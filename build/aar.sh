#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR dependency into target/classes
# (test-only AARs into target/test-classes), then links the app's res/ with every AAR's res/ through
# Debian's aapt 1, which writes R.java for the app's packages and every library package.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r"
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(read_list "$t/aar-main.txt")
mapfile -t test_aars < <(read_list "$t/aar-test.txt")

unpack() { # aar, classes dir -> prints the unpacked folder
  local aar=$1 out=$2 dir
  dir="$t/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 "$base/build/fixres.py" "$dir/res"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  echo "$dir"
}

res_args=(); pkgs="com.bilizs.app:com.bilizs.toolbox:com.umeng.umzid"
material=(); others=()
for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar" "$t/classes")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if [ -d "$dir/res" ]; then
    case "$aar" in *material*) material+=(-S "$dir/res");; *) others+=(-S "$dir/res");; esac
  fi
done
for aar in "${test_aars[@]}"; do
  printf '%s\n' "${main_aars[@]}" | grep -qxF "$aar" || unpack "$aar" "$t/test-classes" > /dev/null
done

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${material[@]}" "${others[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$pkgs" -F "$t/resources.ap_"
