#!/usr/bin/env bash
# Unpacks the AARs, runs aapt once for R and the resource table, writes Robolectric's test_config,
# and makes the key pair of the replacement server (stubs/server). Run by Maven (generate-sources).
set -euo pipefail
cd "$(dirname "$0")"
PASS="${1:-evsator}"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  fi
  case "$name" in
    animated-vector-drawable-25.3.1|appcompat-v7-25.3.1|support-*-25.3.1|support-v4-25.3.1) ;;
    *) [ -d "$dir/res" ] && RES+=(-S "$dir/res") ;;
  esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evsator
CONF
if [ ! -f $T/trust.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext SAN=dns:localhost,ip:127.0.0.1 -keystore $T/stub.p12 -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore $T/stub.p12 -storepass "$PASS" -file $T/stub.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file $T/stub.cer -keystore $T/trust.p12 -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
fi
