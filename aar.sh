#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts each AAR's classes.jar on the class path (the
# test AARs on the test class path) and makes R with aapt from src/main/res and the AARs' res.
set -e
cd target
res=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d" classes test-classes; unzip -qo "$a" -d "$d"
  out=classes; case $a in *monitor*|*espresso*) out=test-classes;; esac
  unzip -qo "$d/classes.jar" -d $out
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    grep -rlE '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g'
  fi
done
# R classes of the library packages whose classes read one
pk=$(for j in aar/*/classes.jar; do unzip -p "$j"; done | grep -aoE '[a-z][a-z0-9_/]*/R\$' | sed 's#/R\$##;s#/#.#g' | sort -u | grep -vx android | paste -sd:)
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages "$pk"
