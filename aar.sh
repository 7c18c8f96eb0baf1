#!/bin/bash
# Unpacks the AARs that Maven fetched, links all resources with aapt and unzips the AAR classes into target/classes.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r && mkdir -p target/aar target/generated-sources/r
RES=""; PK=""
for a in target/deps/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "target/aar/$n"; unzip -q -o "$a" -d "target/aar/$n"
  [ -f "target/aar/$n/classes.jar" ] && (mkdir -p target/classes && cd target/classes && unzip -qq -o "../aar/$n/classes.jar" -x "META-INF/*" 2>/dev/null || true)
  if [ -d "target/aar/$n/res" ]; then RES="$RES -S target/aar/$n/res"; PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "target/aar/$n/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages "${PK#:}" -F target/resources.ap_
