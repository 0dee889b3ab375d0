#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, puts its classes into the output folder, and makes R.java for
# the app and for each AAR's package, with the resource package that Robolectric loads.
# Arguments: <copied AARs folder> <generated sources folder> <output .ap_> <classes folder>
set -euo pipefail
aars=$1 gen=$2 out=$3 classes=$4
top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$gen" "$classes"
args=() packages=()
while IFS= read -r aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    fi
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
    fi
done < <(find "$aars" -name '*.aar' | sort)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$top/src/main/AndroidManifest.xml" \
    -S "$top/src/main/res" "${args[@]}" \
    -A "$top/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$out" \
    --extra-packages "$extra"
