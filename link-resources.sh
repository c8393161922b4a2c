#!/usr/bin/env bash
# Run by Maven before compiling: unzips each AAR that copy-dependencies put in <target>/aar, puts
# its classes in <target>/classes (Maven puts no .aar on a class path), and links 002_ui's
# resources with theirs through Debian's aapt into <target>/resources.ap_ and R sources in <r>.
set -e
target=$1
r=$2
cd "$(dirname "$0")"
res=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects the <id name="x"/> shorthand.
        grep -rlZ '<id name=' "$dir/res" | xargs -0r sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g'
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$r"
aapt package -f -m --auto-add-overlay -M 002_ui/src/main/AndroidManifest.xml -S 002_ui/src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$r" -F "$target/resources.ap_"
