#!/usr/bin/env bash
# Run by Maven in generate-test-resources: makes the stand-in server's self-signed certificate (target/stand-in/server.p12)
# for 127.0.0.1, localhost and every host name of stubs/hosts, and a trust store holding it (target/stand-in/trust.p12),
# both PKCS12 with password "standin" (alias "standin"). Does nothing while they are newer than stubs/hosts.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
hosts="$base/stubs/hosts"
out="$base/target/stand-in"
ip=${1:-127.0.0.1}
mkdir -p "$out"
# The JVM's hosts file: the same names on the loopback address the server binds (-Dstandin.ip).
sed "s/^127\.0\.0\.1 /$ip /" "$hosts" > "$out/hosts"
[ -f "$out/server.p12" ] && [ -f "$out/trust.p12" ] && [ ! "$hosts" -nt "$out/server.p12" ] && exit 0

kt() { # keytool, quiet unless it fails
  local log
  log=$(keytool "$@" 2>&1) || { echo "certs.sh: keytool $1 failed: $log" >&2; exit 1; }
}

san=$(awk '!/^[[:space:]]*#/ { for (i = 2; i <= NF; i++) if ($i != "localhost" && !seen[$i]++) printf ",dns:%s", $i }' "$hosts")
rm -f "$out/server.p12" "$out/trust.p12" "$out/server.crt"
kt -genkeypair -keystore "$out/server.p12" -storetype PKCS12 -storepass standin -keypass standin -alias standin \
  -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=stand-in, O=tests" -ext "SAN=ip:127.0.0.1,dns:localhost$san"
kt -exportcert -keystore "$out/server.p12" -storetype PKCS12 -storepass standin -alias standin -rfc -file "$out/server.crt"
kt -importcert -noprompt -keystore "$out/trust.p12" -storetype PKCS12 -storepass standin -alias standin -file "$out/server.crt"
