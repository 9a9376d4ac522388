#!/bin/bash
# Run by Maven before compiling: unpacks the AndroidX AARs that it copied to target/aars (classes into
# target/classes), links the app's and their resources with Debian's aapt into target/app.apk, writes R,
# and points Robolectric at the apk.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes/com/android/tools
res=(-S src/main/res)
packages=()
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    # Debian's aapt is v1: it knows <item type="id"/> but not aapt2's <id/>.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    packages+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  fi
done
aapt package -f -m --auto-add-overlay "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/app.apk --rename-manifest-package com.frugalflyer.airport.cdg
echo "android_resource_apk=$PWD/$t/app.apk" > $t/classes/com/android/tools/test_config.properties
