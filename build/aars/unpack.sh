#!/bin/sh
# Unpacks each AAR that maven-dependency-plugin copied into $1/aar-files:
#   classes.jar (and libs/*.jar) into $1/classes, so that this module's jar holds them;
#   res/ into $1/aar/<name>/res, listed as "-S <dir>" in $1/aar-res.args for aapt;
#   the manifest's package into $1/aar-packages.txt (":"-joined), for aapt's --extra-packages.
set -e
target="$1"
rm -rf "$target/aar" && mkdir -p "$target/aar" "$target/classes"
: > "$target/aar-res.args"
packages=""
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*'); fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*')
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) reads ids declared as <item type="id">, not the newer <id> tag.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    printf ' -S %s' "$dir/res" >> "$target/aar-res.args"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="${packages:+$packages:}$package"
  fi
done
printf '%s' "$packages" > "$target/aar-packages.txt"
